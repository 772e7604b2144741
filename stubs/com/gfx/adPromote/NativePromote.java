// Stand-in: the promote library's ad view, native or banner: a purple block.
package com.gfx.adPromote;

import android.content.Context;
import android.widget.TextView;

public class NativePromote extends TextView {

    public NativePromote(Context context) {
        super(context);
    }

    public void loadAd() {
        setText("Promote");
        setBackgroundColor(0xFFCE93D8);
    }
}
