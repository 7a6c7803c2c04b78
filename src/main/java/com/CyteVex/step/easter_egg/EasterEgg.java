/*
 * Runs a repeat-the-rhythm game: each level plays a random sequence of drum hits, then the player
 * must tap the same drums in order before a countdown runs out. onCreate builds the text
 * animators, loads five sounds into a SoundPool and posts firstStart; changeLevel makes a queue
 * one longer than before, disables the drums and schedules startAnim, which plays one queued drum
 * every 500 ms through the Handler, then starts the timer and enables the drums. Taps go through
 * onTouch, playDrums and validate, which reuse count, the same queue position that playback
 * advanced. A full match calls changeLevel, while a wrong tap or the timer running out calls lose,
 * which closes the Activity a second later.
 */
package com.CyteVex.step.easter_egg;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CyteVex.step.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EasterEgg extends Activity implements View.OnTouchListener {
    /**
     * Upper limit of sounds the SoundPool plays at the same time.
     */
    private final int MAX_STREAMS = 5;

    // Adding sound effects
    private SoundPool sp;
    private Vibrator vibrator;

    // Position in the drum queue and current level
    private int count = 0;
    /**
     * changeLevel increments before use, so the first queue has 3 entries and the label reads
     * "Level 1" (3 - 2).
     */
    private int level = 2;

    // Array settings drum
    private List<Drum> drumsList;

    /**
     * Stays null until the first playback finishes, which is why every cancel checks it.
     */
    CountDownTimer cT;

    private ValueAnimator animTime;
    private ValueAnimator anim;

    private RelativeLayout mainLayout;

    private TextView textTime;
    private TextView lvlInfo;

    private Handler h;
    /**
     * Drum indices 0 to 4 in play order; replaced on each level change.
     */
    private int[] drumsQueueArray;

    /**
     * Reposts itself every 500 ms while count is below the queue length, starting one drum's press
     * animation and sound per run. After the last entry it builds the answer timer and resets
     * count to 0, so validation starts from the first entry.
     */
    Runnable startAnim = new Runnable() {
        @Override
        public void run() {
            Log.d("MyLog", "Level" + drumsList.size());
            if (count < drumsQueueArray.length) {
                drumsList.get(drumsQueueArray[count]).getAnim().start();
                sp.play(drumsList.get(drumsQueueArray[count]).getSoundId(), 1.0f, 1.0f, 0, 0, 1.0f);
                count++;
                h.postDelayed(startAnim, 500);
            } else {
                // Time grows with level: at level 3 the player gets 1500 * 3 = 4500 ms, ticking
                // each second.
                cT = new CountDownTimer(1500 * level, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String minutes = String.format(Locale.getDefault(), "%02d", millisUntilFinished / 60000);
                        // Seconds within the current minute, for example 4500 ms gives 4500 %
                        // 60000 / 1000 = 4.
                        int seconds = (int) (millisUntilFinished % 60000 / 1000);

                        // Pulses the timer text on every tick in the last five seconds; at level 3
                        // every tick falls in that range.
                        if (minutes.equals("00") && seconds <= 5) {
                            animTime.start();
                        }

                        textTime.setText("Time: " + minutes + ":" + String.format("%02d", seconds));
                    }

                    @Override
                    public void onFinish() {
                        textTime.setText("Time: " + "00:00");
                        animTime.start();
                        lose();
                    }
                };

                cT.start();
                // The drums are enabled only now, so touches made during playback never reach
                // onTouch, because a disabled View does not call its OnTouchListener.
                enable(true);
                count = 0;
            }
        }
    };

    /**
     * Starts level 1 a short moment after onCreate returns.
     */
    Runnable firstStart = new Runnable() {
        @Override
        public void run() {
            changeLevel();
        }
    };

    /**
     * Posted by lose to close the game after the "You lose" animation.
     */
    Runnable exit = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easter_egg);

        // Used in onTouch for a 20 ms buzz on touch.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        lvlInfo = (TextView) findViewById(R.id.textLvl);
        textTime = (TextView) findViewById(R.id.textTime);

        // Initialized of properties sound
        sp = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);

        // Animation red text
        animTime = ValueAnimator.ofFloat(0, 1.2f);
        // The animated float values are never read; only the start and end callbacks matter, which
        // enlarge the timer text and turn it red, then restore gray at normal size.
        animTime.setDuration(200);
        animTime.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                textTime.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200);
                textTime.setTextColor(Color.RED);
            }


            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                textTime.setTextColor(Color.GRAY);
                textTime.animate().scaleX(1f).scaleY(1f).setDuration(100);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        // Animation level text
        anim = ValueAnimator.ofFloat(0, 3f);
        // Also drives the view only through its callbacks: it lifts the level label by half the
        // layout height at triple size, then returns it.
        anim.setDuration(500);
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                lvlInfo.animate()
                        .translationY(-mainLayout.getHeight() / 2)
                        .scaleX(3)
                        .scaleY(3)
                        .setDuration(500);
            }


            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lvlInfo.animate()
                        .translationY(0)
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(500);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        // List position is the drum index used in the queue and in onTouch's switch, so the order
        // added here must match the imageBrums ids 1 to 5.
        drumsList = new ArrayList<Drum>();

        // Each drum gets this Activity as its touch listener and the id returned when SoundPool
        // loads the matching asset file.
        try {
            drumsList.add(new Drum((ImageView) findViewById(R.id.imageBrums1),
                    ValueAnimator.ofFloat(1f, 1.2f)));
            drumsList.get(0).getDrum().setOnTouchListener(this);
            drumsList.get(0).setSoundId(sp.load(getAssets().openFd("1.ogg"), 1));

            drumsList.add(new Drum((ImageView) findViewById(R.id.imageBrums2),
                    ValueAnimator.ofFloat(1f, 1.2f)));
            drumsList.get(1).getDrum().setOnTouchListener(this);
            drumsList.get(1).setSoundId(sp.load(getAssets().openFd("2.ogg"), 1));

            drumsList.add(new Drum((ImageView) findViewById(R.id.imageBrums3),
                    ValueAnimator.ofFloat(1f, 1.2f)));
            drumsList.get(2).getDrum().setOnTouchListener(this);
            drumsList.get(2).setSoundId(sp.load(getAssets().openFd("3.ogg"), 1));

            drumsList.add(new Drum((ImageView) findViewById(R.id.imageBrums4),
                    ValueAnimator.ofFloat(1f, 1.2f)));
            drumsList.get(3).getDrum().setOnTouchListener(this);
            drumsList.get(3).setSoundId(sp.load(getAssets().openFd("4.ogg"), 1));

            Log.d("MyLog", "List = " + drumsList.size());
            drumsList.add(new Drum((ImageView) findViewById(R.id.imageBrums5),
                    ValueAnimator.ofFloat(1f, 1.2f)));
            drumsList.get(4).getDrum().setOnTouchListener(this);
            drumsList.get(4).setSoundId(sp.load(getAssets().openFd("5.ogg"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("MyLog", "List = " + drumsList.size());

        h = new Handler();

        // Delays the first level by 100 ms.
        h.postDelayed(firstStart, 100);
    }

    @Override
    protected void onDestroy() {
        // Stops pending playback steps and the countdown from running after the Activity is
        // destroyed, and frees the sounds.
        h.removeCallbacks(startAnim);
        h.removeCallbacks(firstStart);
        if (cT != null) {
            cT.cancel();
        }
        sp.release();
        super.onDestroy();
    }

    /**
     * Change level
     */
    private void changeLevel() {
        // Stops the timer left over from the level just completed and shows zero time.
        if (cT != null) {
            cT.cancel();
            textTime.setText("Time: " + "00:00");
        }
        enable(false);
        count = 0;
        // The pre-increment makes each queue one entry longer than the previous one.
        drumsQueueArray = initRandom(++level);
        lvlInfo.setText("Level " + (level - 2));

        // Runs alongside prePlay; the 500 ms label animation ends well before playback begins 1500
        // ms later.
        anim.start();

        prePlay();
    }

    /**
     * Initialization an random integers queue
     *
     * @param length - length of queue
     * @return - queue of drum indexes
     */
    private int[] initRandom(int length) {
        // Each entry is Math.random() * 5 truncated, a value from 0 to 4, one per drum; repeats
        // are allowed.
        int[] drumsQueueArray = new int[length];
        for (int i = 0; i < drumsQueueArray.length; i++) {
            drumsQueueArray[i] = (int) (Math.random() * 5);
        }
        Log.d("MyLog", "Level" + drumsQueueArray.length);
        return drumsQueueArray;
    }

    /**
     * Validate action (tap on drum)
     */
    private boolean validate(int drumId) {
        // Compares the tap with the entry at count. For example, with queue [2, 0, 4] and count 1,
        // tapping drum 0 returns true and moves count to 2; any other drum resets count to 0.
        if (drumsQueueArray[count] == drumId) {
            count++;
            return true;
        } else {
            count = 0;
            return false;
        }
    }

    /**
     * Play sound and animation of drum
     */
    private void prePlay() {
        h.postDelayed(startAnim, 1500);
    }

    /**
     * Enable / disable all drums
     *
     * @param enable - true = enabled
     */
    private void enable(boolean enable) {
        // Disabled drums get no touch callbacks, which is how input is blocked during playback and
        // after losing.
        for (Drum drum : drumsList) {
            drum.getDrum().setEnabled(enable);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Adding vibration in event
        vibrator.vibrate(20);

        // Maps the touched view to its index in drumsList.
        switch (v.getId()) {
            case R.id.imageBrums1:
                playDrums(0);
                break;
            case R.id.imageBrums2:
                playDrums(1);
                break;
            case R.id.imageBrums3:
                playDrums(2);
                break;
            case R.id.imageBrums4:
                playDrums(3);
                break;
            case R.id.imageBrums5:
                playDrums(4);
                break;
        }
        // Returning false leaves the event unconsumed, so each touch event of a gesture can
        // vibrate; playDrums ignores repeats while the drum animator is still running.
        return false;
    }

    private void playDrums(int drums) {
        // Ignore taps while the drum is still animating
        if (!drumsList.get(drums).getAnim().isRunning()) {
            drumsList.get(drums).getAnim().start();
            sp.play(drumsList.get(drums).getSoundId(), 1.0f, 1.0f, 0, 0, 1.0f);

            if (validate(drums)) {
                // count reaching the queue length means every entry matched, so the next level
                // starts.
                if (count == drumsQueueArray.length) {
                    changeLevel();
                }
            } else {
                lose();
            }
        }
    }

    /**
     * Stops the timer and locks the drums before showing the message, so no further tap or tick
     * can change the outcome during the one-second wait before exit.
     */
    private void lose() {
        if (cT != null) {
            cT.cancel();
        }
        enable(false);

        lvlInfo.setText("You lose !!!");

        // Same lift and scale as the level animation, but with no return, so the message stays
        // large until the Activity finishes.
        lvlInfo.animate()
                .translationY(-mainLayout.getHeight() / 2)
                .scaleX(3)
                .scaleY(3)
                .setDuration(500);

        h.postDelayed(exit, 1000);
    }
}
