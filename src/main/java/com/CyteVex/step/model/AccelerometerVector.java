/*
 * Mutable holder for step-detection state: bottom and up flags, a step-present flag, current and
 * previous step counts, lowest and highest values, step length, elapsed seconds and two delay
 * counters. It has no logic of its own; every value is read and written by callers through its
 * getters and setters. A new instance starts with isStep true and every other field at zero or
 * false.
 */
package com.CyteVex.step.model;

/**
 * Model vector for accelerometer
 */
public class AccelerometerVector {

    private boolean bottomStep;
    private boolean upStep;
    private boolean isStep = true;                  // indicates the presence of steps
    /**
     * Two separate previous-count fields, countStepOld and oldStepCount, each with its own
     * accessors; they are never linked here, so callers must keep them consistent.
     */
    private int countStepOld;
    private int oldStepCount;
    /**
     * The lowest and highest values are held as long, unlike the int step fields.
     */
    private long minbottom;
    private long maxHeight;                         // highest point
    private int countStep;                          // counter steps
    private int lengthStep;                         // step length
    private float timeInSecond;                     // time in seconds
    /**
     * Counters whose meaning comes entirely from the callers that increment and reset them.
     */
    private int countDelay;
    private int countDelayNoStep;

    /**
     * Leaves lengthStep at 0.
     */
    public AccelerometerVector() {

    }

    /**
     * Sets only the step length through its setter; counters and extremes still start at zero.
     */
    public AccelerometerVector(int lengthStep) {
        setLengthStep(lengthStep);
    }


    public boolean isBottomStep() {
        return bottomStep;
    }

    public void setBottomStep(boolean bottomStep) {
        this.bottomStep = bottomStep;
    }

    public int getCountStep() {
        return countStep;
    }

    public void setCountStep(int countStep) {
        this.countStep = countStep;
    }

    public boolean isUpStep() {
        return upStep;
    }

    public void setUpStep(boolean upStep) {
        this.upStep = upStep;
    }

    public long getMinbottom() {
        return minbottom;
    }

    public void setMinbottom(long minbottom) {
        this.minbottom = minbottom;
    }

    public long getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(long maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getLengthStep() {
        return lengthStep;
    }

    public void setLengthStep(int lengthStep) {
        this.lengthStep = lengthStep;
    }

    public int getCountStepOld() {
        return countStepOld;
    }

    public void setCountStepOld(int countStepOld) {
        this.countStepOld = countStepOld;
    }

    public boolean isStep() {
        return isStep;
    }

    public void setStep(boolean step) {
        isStep = step;
    }

    public float getTimeInSecond() {
        return timeInSecond;
    }

    public void setTimeInSecond(float timeInSecond) {
        this.timeInSecond = timeInSecond;
    }

    public int getCountDelay() {
        return countDelay;
    }

    public void setCountDelay(int countDelay) {
        this.countDelay = countDelay;
    }

    public int getCountDelayNoStep() {
        return countDelayNoStep;
    }

    public void setCountDelayNoStep(int countDelayNoStep) {
        this.countDelayNoStep = countDelayNoStep;
    }

    public int getOldStepCount() {
        return oldStepCount;
    }

    public void setOldStepCount(int oldStepCount) {
        this.oldStepCount = oldStepCount;
    }
}
