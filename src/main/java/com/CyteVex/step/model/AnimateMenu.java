/*
 * Mutable state holder for animating a menu view: the controls height, an animation duration, two
 * animation flags and two touch coordinates, all read and written by callers. It only stores
 * values and never touches the view itself. Numbers start at 0 and flags at false.
 */
package com.CyteVex.step.model;

import android.view.View;

/**
 * Model menu animation
 */
public class AnimateMenu {
    private int mControlsHeight = 0;
    private int mlongAnimTime = 0;
    private boolean animashion = false;
    private boolean animashionTwo = false;
    /**
     * A pair of touch positions recorded by callers, likely used by them to compare a start point
     * with a later one.
     */
    private float touchFirst = 0;
    private float touchNext = 0;


    private View view;

    /**
     * Sets only the view; the view can be replaced later through setView.
     */
    public AnimateMenu(View view) {
        this.view = view;
    }

    public int getmControlsHeight() {
        return mControlsHeight;
    }

    public void setmControlsHeight(int mControlsHeight) {
        this.mControlsHeight = mControlsHeight;
    }

    public float getTouchFirst() {
        return touchFirst;
    }

    public void setTouchFirst(float touchFirst) {
        this.touchFirst = touchFirst;
    }

    public boolean isAnimashionTwo() {
        return animashionTwo;
    }

    public void setAnimashionTwo(boolean animashionTwo) {
        this.animashionTwo = animashionTwo;
    }

    public boolean isAnimashion() {
        return animashion;
    }

    public void setAnimashion(boolean animashion) {
        this.animashion = animashion;
    }

    public int getMlongAnimTime() {
        return mlongAnimTime;
    }

    public void setMlongAnimTime(int mlongAnimTime) {
        this.mlongAnimTime = mlongAnimTime;
    }

    public float getTouchNext() {
        return touchNext;
    }

    public void setTouchNext(float touchNext) {
        this.touchNext = touchNext;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
