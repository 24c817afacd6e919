/*
 * Makes list items slide up into place as they appear. It replaces the library's default animator
 * with one that moves each view's translationY from 500 pixels down to 0, slowing down as the view
 * settles.
 */
package net.bellanix.gminabilgoraj.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class CustomSwingBottomInAnimationAdapter extends SwingBottomInAnimationAdapter {
    
    private static final String TRANSLATION_Y = "translationY";

    public CustomSwingBottomInAnimationAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    protected Animator getAnimator(ViewGroup viewGroup, View view) {
        // Translation values are pixels, so a start offset of 500 covers a different physical
        // distance on screens of different density.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, TRANSLATION_Y, 500, 0);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        return objectAnimator;
    }

}
