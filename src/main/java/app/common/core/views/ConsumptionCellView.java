/*
 * A horizontal row built in code, since LinearLayout defaults to that orientation: the label takes
 * all spare width and the value keeps its natural size at the right.
 */
package app.common.core.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One detail of a day's consumption: its label beside its value.
 */
public class ConsumptionCellView extends LinearLayout {

    private final TextView label;
    private final TextView details;

    public ConsumptionCellView(Context context) {
        super(context);
        label = new TextView(context);
        details = new TextView(context);
        // A width of 0 with weight 1 makes the label fill whatever the value leaves, so a long
        // label wraps instead of pushing the value out.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(details, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setlabelValue(String value) {
        label.setText(value);
    }

    public void setdetailsValue(String value) {
        details.setText(value);
    }
}
