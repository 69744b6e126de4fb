/*
 * A four-function calculator whose whole state is one expression string. input builds it key by
 * key, and calculate evaluates it on "=". showingResult links the two: after a result, a digit
 * replaces it, while an operator continues from it. Any evaluation error clears the expression and
 * shows the error text.
 */
package com.tool.newtool177.ui.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.ActivityCalculatorBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Basic calculator: each key's text is its input; × and ÷ go before + and −.
 */
public class CalculatorActivity extends BaseActivity<ActivityCalculatorBinding, BasePresenter> {
    private static final String OPERATORS = "+−×÷";
    private static final String ERROR = "错误";

    private final StringBuilder expression = new StringBuilder();
    /** True while the display shows a result: a digit then starts a new expression. */
    private boolean showingResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calculator);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("计算器");
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // Every grid key shares this listener, and onClickCallback casts any non-back view to
        // TextView, so the grid must hold only TextViews.
        for (int i = 0; i < binding.glKeys.getChildCount(); i++) {
            binding.glKeys.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else {
            input(((TextView) v).getText().toString());
        }
    }

    private void input(String key) {
        int length = expression.length();
        // 0 stands for "no last character". It is not in OPERATORS, so an empty expression never
        // counts as ending in an operator.
        char last = length == 0 ? 0 : expression.charAt(length - 1);
        if ("C".equals(key)) {
            expression.setLength(0);
        } else if ("DEL".equals(key)) {
            if (length > 0) {
                expression.setLength(length - 1);
            }
        } else if ("=".equals(key)) {
            try {
                // Example: "8÷4+1" becomes "3". An empty expression becomes the empty string, and
                // the display shows 0.
                expression.replace(0, length, calculate(expression.toString()));
            } catch (ArithmeticException | NumberFormatException e) {
                // Reached on division by zero, or on a number such as "1.2.3" that BigDecimal
                // rejects.
                expression.setLength(0);
                binding.tvDisplay.setText(ERROR);
                return;
            }
            showingResult = true;
            binding.tvDisplay.setText(expression.length() == 0 ? "0" : expression);
            return;
        } else if (OPERATORS.contains(key)) {
            if (length == 0) {
                return;
            }
            // A second operator in a row replaces the first: "5+" followed by × gives "5×".
            if (OPERATORS.indexOf(last) >= 0) {
                expression.setLength(length - 1);
            }
            expression.append(key);
        } else {
            // After a result, a digit starts over, while an operator (branch above) extends the
            // result.
            if (showingResult) {
                expression.setLength(0);
            }
            expression.append(key);
        }
        showingResult = false;
        binding.tvDisplay.setText(expression.length() == 0 ? "0" : expression);
    }

    /**
     * Value of an expression of numbers and + − × ÷, × and ÷ first; a trailing operator is left out.
     */
    static String calculate(String expression) {
        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> operators = new ArrayList<>();
        StringBuilder number = new StringBuilder();
        for (char c : expression.toCharArray()) {
            if (OPERATORS.indexOf(c) >= 0) {
                // An empty number before an operator makes BigDecimal throw NumberFormatException,
                // which input catches.
                numbers.add(new BigDecimal(number.toString()));
                operators.add(c);
                number.setLength(0);
            } else {
                number.append(c);
            }
        }
        // An empty tail means the text ended in an operator, which is dropped below, or was empty,
        // which gives the empty result.
        if (number.length() == 0) {
            if (operators.isEmpty()) {
                return "";
            }
            operators.remove(operators.size() - 1);
        } else {
            numbers.add(new BigDecimal(number.toString()));
        }
        // × and ÷ fold into the number on their left first; what is left is added up.
        for (int i = 0; i < operators.size(); ) {
            char op = operators.get(i);
            if (op == '×' || op == '÷') {
                BigDecimal right = numbers.remove(i + 1);
                // Division keeps 16 significant digits (DECIMAL64), so 1÷3 gives
                // 0.3333333333333333 instead of throwing. A zero divisor still throws
                // ArithmeticException.
                numbers.set(i, op == '×' ? numbers.get(i).multiply(right) : numbers.get(i).divide(right, MathContext.DECIMAL64));
                operators.remove(i);
            } else {
                i++;
            }
        }
        // Example "2+3×4−6÷2": folding leaves the numbers 2, 12, 3 with + and −, which sum to 11.
        BigDecimal result = numbers.get(0);
        for (int i = 0; i < operators.size(); i++) {
            result = operators.get(i) == '+' ? result.add(numbers.get(i + 1)) : result.subtract(numbers.get(i + 1));
        }
        // stripTrailingZeros turns 2.50 into 2.5, and toPlainString keeps 100 from showing as
        // 1E+2.
        return result.stripTrailingZeros().toPlainString();
    }
}
