/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): holds the picker's range
 * and starting day; DatePicker hands them to Android's date picker dialog.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout {
    private DateEntity startValue;
    private DateEntity endValue;
    private DateEntity defaultValue;

    /** Android's date picker has no linked wheels to reset. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.defaultValue = defaultValue;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public DateEntity getDefaultValue() {
        return defaultValue == null ? DateEntity.today() : defaultValue;
    }
}
