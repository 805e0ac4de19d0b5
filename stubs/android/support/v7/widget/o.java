// Stand-in for the support library's tinted button (obfuscated android.support.v7.widget.o), a
// plain framework Button.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that layouts can hold.
 */
public class o extends Button {

    public o(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
