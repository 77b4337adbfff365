/*
 * Stand-in for ButtonRectangle of the MaterialDesign library, which is not served here: a plain button
 * that layouts inflate with its android:text. Nothing else of it is called.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonRectangle extends Button {

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
