/*
 * Searches the local city table by name and returns the tapped result to the caller. The cities
 * list is owned here and shared with cityAdapter, so search refills it in place and notifies the
 * adapter rather than building a new one. Tapping a popular city fills the search box and runs the
 * same search. Tapping a result sets RESULT_OK with the city and closes the screen.
 */
package com.tool.newtool177.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.dao.DatabaseManager;
import com.tool.newtool177.databinding.ActivityWeatherSearchBinding;
import com.tool.newtool177.entitys.WeatherCityEntity;
import com.tool.newtool177.ui.adapter.PopularCityAdapter;
import com.tool.newtool177.ui.adapter.WeatherCityAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * City search over the imported cities; the picked city goes back as the "city" extra.
 */
public class WeatherSearchActivity extends BaseActivity<ActivityWeatherSearchBinding, BasePresenter> {
    /**
     * search clears and refills this list. The adapter holds this same list object, so the field
     * must never be reassigned.
     */
    private final List<WeatherCityEntity> cities = new ArrayList<>();
    private WeatherCityAdapter cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_weather_search);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("选择城市");
        cityAdapter = new WeatherCityAdapter(this, cities, R.layout.item_city);
        cityAdapter.setOnItemClickLitener((position, city) -> {
            // Only a tapped result sets RESULT_OK. Leaving through the back button sets no result.
            setResult(RESULT_OK, new Intent().putExtra("city", city));
            finish();
        });
        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCity.setAdapter(cityAdapter);

        PopularCityAdapter popularAdapter = new PopularCityAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.popular_cities)), R.layout.item_city);
        popularAdapter.setOnItemClickLitener((position, name) -> {
            binding.etSearch.setText(name);
            search(name);
        });
        // Popular cities are shown three per row.
        binding.rvPopular.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPopular.setAdapter(popularAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_search) {
            search(binding.etSearch.getText().toString().trim());
        }
    }

    private void search(String name) {
        // An empty query only shows a toast and leaves the earlier results on screen.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入城市名称");
            return;
        }
        cities.clear();
        // The query runs synchronously on this thread, and its rows replace the old ones.
        cities.addAll(DatabaseManager.getInstance(this).getWeatherCityDao().search(name));
        cityAdapter.notifyDataSetChanged();
    }
}
