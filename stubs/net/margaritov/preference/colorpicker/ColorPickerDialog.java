/*
 * Stand-in for the colour picker library's dialog (outside code, written here from its callers):
 * a hex field and a row of swatches; OK hands the colour to its OnColorChangedListener.
 */
package net.margaritov.preference.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ColorPickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        View.OnClickListener, TextWatcher {

    private static final int[] SWATCHES = {Color.WHITE, Color.YELLOW, Color.RED, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK};

    /**
     * Told the colour the user chose.
     */
    public interface OnColorChangedListener {

        void onColorChanged(int color);
    }

    private OnColorChangedListener listener;

    private final EditText hexField;
    private final View preview;

    public ColorPickerDialog(Context context, int color, String title) {
        super(context);
        setTitle(title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        hexField = new EditText(context);
        hexField.setText(String.format("#%08X", color));
        layout.addView(hexField);
        LinearLayout swatches = new LinearLayout(context);
        for (int swatch : SWATCHES) {
            View view = new View(context);
            view.setBackgroundColor(swatch);
            view.setTag(swatch);
            view.setOnClickListener(this);
            swatches.addView(view, new LinearLayout.LayoutParams(0, 96, 1));
        }
        layout.addView(swatches);
        preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        hexField.addTextChangedListener(this);
        setView(layout);
        setButton(BUTTON_POSITIVE, "OK", this);
        setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * A swatch puts its colour into the hex field.
     */
    @Override
    public void onClick(View swatch) {
        hexField.setText(String.format("#%08X", (Integer) swatch.getTag()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    private int getColor() {
        try {
            return Color.parseColor(hexField.getText().toString().trim());
        } catch (IllegalArgumentException e) {
            return ((android.graphics.drawable.ColorDrawable) preview.getBackground()).getColor();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
