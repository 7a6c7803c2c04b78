/*
 * Ties one drum image to its ValueAnimator so that starting the animator shows the "hit" image and
 * slides the view 20 px down, and ending it slides the view back and restores the normal image.
 * The owner starts the animator and plays the sound stored here, which it sets after construction
 * from a SoundPool load.
 */
package com.CyteVex.step.easter_egg;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.CyteVex.step.R;

public class Drum {
    private ImageView drum;
    private ValueAnimator anim;

    private int soundId;

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public ImageView getDrum() {
        return drum;
    }

    /**
     * Registers the listener at once, so the first start of anim already drives the image swap;
     * anim must not be null.
     */
    public Drum(ImageView drum, ValueAnimator anim) {
        this.drum = drum;
        this.anim = anim;
        init();
    }

    private void init() {
        // The view's own translation also lasts 100 ms, so the press and the release each take
        // about one animator cycle.
        anim.setDuration(100);
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                drum.setImageResource(R.drawable.african_drum_after);
                drum.animate().translationY(20).setDuration(100);
            }


            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                drum.animate().translationY(0).setDuration(100);
                drum.setImageResource(R.drawable.african_drum);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    public int getSoundId() {
        return soundId;
    }

    public ValueAnimator getAnim() {
        return anim;
    }
}
