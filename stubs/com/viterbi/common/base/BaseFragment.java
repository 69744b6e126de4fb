/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): inflates the layout of
 * onSetLayoutId() through DataBindingUtil, then runs initView() and bindEvent().
 */
package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener {
    protected V binding;
    protected P presenter;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    protected void showLoadingDialog(String message) {
        ((BaseActivity<?, ?>) requireActivity()).showLoadingDialog(message);
    }

    protected void hideLoadingDialog() {
        ((BaseActivity<?, ?>) requireActivity()).hideLoadingDialog();
    }
}
