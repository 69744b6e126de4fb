/*
 * Shows the current weather for a city that the user picks, saving that city as JSON in
 * SharedPreferences under "WeatherCity". initView loads the saved city, creates the presenter and
 * requests weather, or shows a "choose a city" prompt if no city is saved. Tapping the title or
 * the request prompt opens WeatherSearchActivity through the result launcher. A returned city is
 * saved and the weather is requested again. Presenter callbacks fill in the temperature and
 * thermometer bar, and the 24-hour, 7-day and air-quality callbacks leave the screen unchanged.
 */
package com.tool.newtool177.ui.weather

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import androidx.core.math.MathUtils
import com.gyf.immersionbar.ImmersionBar
import com.lsrblgq.hdgy.R
import com.tool.newtool177.databinding.VbstActivityWeatherBinding
import com.tool.newtool177.entitys.HeF24HDTO
import com.tool.newtool177.entitys.HeF7DayDTO
import com.tool.newtool177.entitys.HeFAirQualityNowDTO
import com.tool.newtool177.entitys.HeFNowDTO
import com.tool.newtool177.entitys.WeatherCityEntity
import com.viterbi.common.base.BaseActivity

class WeatherActivity : BaseActivity<VbstActivityWeatherBinding, WeatherPresenter>(),WeatherView{

    var city:WeatherCityEntity? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.vbst_activity_weather)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        city = GsonUtils.fromJson<WeatherCityEntity>(SPUtils.getInstance().getString("WeatherCity"),
            WeatherCityEntity::class.java)
        // The presenter must exist before getWeather runs, because getWeather dereferences it with
        // !!.
        createPresenter(WeatherPresenterImpl(this))
        getWeather()
        com.viterbi.basecore.CoreManager.getInstance().attach(this)
    }

    private fun getWeather() {
        city?.let {
            presenter!!.getCityWeather(mContext, it.code)
            binding.tvTitle.text = (it.city + " " + it.region)
            // INVISIBLE rather than GONE keeps each view's layout space, so the screen does not
            // shift when switching between the prompt and the weather views.
            binding.tvRequest.visibility = View.INVISIBLE
            binding.iv01.visibility = View.VISIBLE
            binding.iv02.visibility = View.VISIBLE
            binding.ll.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvTitle.text = "请选择城市"
            binding.tvRequest.visibility = View.VISIBLE
            binding.iv01.visibility = View.INVISIBLE
            binding.iv02.visibility = View.INVISIBLE
            binding.ll.visibility = View.INVISIBLE
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener{
            onClickCallback(it)
        }
    }

    override fun onClickCallback(it: View) {
        when(it.id){
            R.id.iv_title_back ->{
                finish()
            }
            R.id.tv_title,R.id.tv_request ->{
                val intent = Intent(mContext,WeatherSearchActivity::class.java)
                launcher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * created, before it is started, as the result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                // If the "city" extra is missing, city becomes null, so neither the save nor the
                // refresh below runs.
                city = it.getSerializableExtra("city") as WeatherCityEntity?
                city?.let {
                    SPUtils.getInstance().put("WeatherCity", GsonUtils.toJson(it))
                    getWeather();
                }
            }
        }
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun getCityWeatherSuccess(dto: HeFNowDTO?) {
        dto?.let {
            binding.tvTemp.text = it.temp+"°C"
            // Thermometer bar height follows the temperature, kept within 80..200 dp
            val d = it.temp.toFloat()/40
            // For example, 20°C gives 0.5 × 200 = 100 dp, 10°C gives 50, which is raised to 80,
            // and 45°C gives 225, which is capped at 200.
            val height = MathUtils.clamp(d*200,80f,200f)
            val lp1=binding.iv02.layoutParams
            lp1.height = SizeUtils.dp2px(height)
            binding.iv02.layoutParams = lp1
        }
    }

    override fun getCityWeatherFor24HSuccess(list: MutableList<HeF24HDTO>?) {

    }


    override fun getCityWeatherFor7DaySuccess(list: MutableList<HeF7DayDTO>?) {

    }

    override fun getCityAirQualitySuccess(dto: HeFAirQualityNowDTO?) {

    }
}
