/*
 * Full-screen popup menu whose buttons animate into place on show and back out on close. show
 * opens the window over a parent and calls showWithAnim, which rotates the close icon and slides
 * pk, singles, doubles and article up with staggered delays. dismissWithAnim reverses this, and
 * the window is dismissed when pk's slide-out ends. isCloseAnimFinished blocks a second close
 * sequence until the dismiss listener resets it and hides the buttons. setBtnClickListener routes
 * each button to a ClickListener.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.R;

public class PublishPop {
    /**
     * False from the start of a close sequence until onDismiss runs; while false, dismissWithAnim
     * does nothing, so repeated taps cannot queue extra animations.
     */
    public  boolean isCloseAnimFinished = true;

    private XPopupWindow popWindow;
    /**
     * Created in init on the constructing thread's Looper; it schedules the staggered per-button
     * animations.
     */
    private Handler handler;

    TextView pk;
    TextView singles;
    TextView doubles;
    TextView quan;
    TextView article;
    ImageView close;
    TextView topClose;

    public PublishPop(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_publish2, null);
        popWindow = new XPopupWindow(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.1f);
        // Focusable so the window takes key input such as back.
        popWindow.setFocusable(true);
        init(view);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Runs on every dismissal, whether animated, from a button click or from the
                // fragment pausing, so the next show starts with buttons hidden and closing
                // allowed again.
                allInvisible();
                isCloseAnimFinished = true;
            }
        });

        popWindow.setClippingEnabled(false);//到navigation上

    }

    private void init(View view) {
        handler = new Handler();

        close = view.findViewById(R.id.close);
        topClose = view.findViewById(R.id.topClose);
        pk = view.findViewById(R.id.pk);
        singles = view.findViewById(R.id.singles);
        doubles = view.findViewById(R.id.doubles);
        quan = view.findViewById(R.id.quan);
        article = view.findViewById(R.id.article);

        // Buttons start hidden; startOpenAnim makes each visible as its animation begins.
        allInvisible();

        // Both close controls share one listener, so either runs the same animated close.
        ViewOnClickListener vc = new ViewOnClickListener();
        close.setOnClickListener(vc);
        topClose.setOnClickListener(vc);

    }



    public void dismiss() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    public void show(ViewGroup parent) {

        if (popWindow != null) {


            // NO_GRAVITY at 0,0 pins the full-screen window to the top-left corner.
            popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);


            showWithAnim();

        }
    }


    private class ViewOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismissWithAnim();

        }
    }


    public void allInvisible() {
        pk.setVisibility(View.INVISIBLE);
        singles.setVisibility(View.INVISIBLE);
        doubles.setVisibility(View.INVISIBLE);
        quan.setVisibility(View.INVISIBLE);
        article.setVisibility(View.INVISIBLE);
    }


    private void showWithAnim() {


        // Rotates the close icon 0 to 90 degrees over 700 ms; dismissWithAnim turns it back from
        // 90 to 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(close, "rotation", 0, 90);
        objectAnimator.setDuration(700);
        objectAnimator.start();


        // Staggered starts: pk at 0 ms, singles at 100, doubles at 200, article at 400.
        startOpenAnim(pk, true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startOpenAnim(singles, true);
            }
        }, 100);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startOpenAnim(doubles, true);
            }
        }, 200);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // article takes the near path: 290 px offset and 200 ms instead of 550 px and 350
                // ms.
                startOpenAnim(article, false);
            }
        }, 400);


    }

    public void startOpenAnim(final View view, boolean isFar) {

        float dis = isFar ? 550 : 290;
        // Keyframes dis, 0, 100, 0 give a bounce: a far button rises from 550 px below to its
        // place, drops 100 px, and settles.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", dis, 0, 100, 0);
        animator1.setInterpolator(new OvershootInterpolator());


        // Scales width only, from 0.5 up to 1.3 and back to 1.0, alongside the slide.
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.3f, 1.0f);

        view.setVisibility(View.VISIBLE);


        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(objectAnimatorx);//两个动画同时开始
        // One duration for both animators: 350 ms for far buttons, 200 ms for near.
        set.setDuration(isFar ? 350 : 200);
        set.start();

    }

    public void dismissWithAnim() {

        if (isCloseAnimFinished) {

            isCloseAnimFinished = false;

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(close, "rotation", 90, 0);
            objectAnimator.setDuration(700);
            objectAnimator.start();


            // Reverse order of opening: article at 0 ms, doubles at 200, singles at 300, pk at
            // 400; pk ends last at 400 + 300 = 700 ms, together with the icon rotation.
            closeOpenAnim(article, false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeOpenAnim(doubles, true);
                }
            }, 200);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeOpenAnim(singles, true);
                }
            }, 300);


            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeOpenAnim(pk, true);
                }
            }, 400);
        }

    }

    public void closeOpenAnim(final View view, boolean isFar) {
        float dis = isFar ? 550 : 290;
        // Slides down from the resting place by dis, the same offset the open animation starts
        // from.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", 0, dis);
        animator1.setDuration(isFar ? 300 : 150);
        animator1.setInterpolator(new DecelerateInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                view.setVisibility(View.INVISIBLE);
                //最后一个退出屏幕
                if (view == pk) {
                    // Only pk's end closes the window, which relies on pk being scheduled last;
                    // the dismiss then runs onDismiss, which resets the flag.
                    dismiss();
                }
            }
        });
        animator1.start();
    }


    public interface ClickListener {
        void onPKclick();

        void onSinglesclick();

        void onDoubliesclick();

        void onQuanclick();

        void onArticleclick();
    }

    /**
     * Each handler dismisses at once, skipping the close animation, then notifies the listener;
     * calling again replaces all five handlers.
     */
    public void setBtnClickListener(final ClickListener clickListener) {

        pk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onPKclick();

            }
        });

        singles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onSinglesclick();
            }
        });

        doubles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onDoubliesclick();

            }
        });

        quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onQuanclick();
            }
        });

        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onArticleclick();
            }
        });


    }


}
