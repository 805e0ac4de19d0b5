// Stand-in for the support library's tinted button, android.support.v7.widget.AppCompatButton, a
// plain framework Button.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that layouts can hold.
 */
public class AppCompatButton extends Button {

    public AppCompatButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
