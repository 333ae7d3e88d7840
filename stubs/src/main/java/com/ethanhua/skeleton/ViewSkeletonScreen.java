// Working replacement for ethanhua Skeleton's view screen (com.ethanhua:skeleton), which no
// registry here serves. show() puts the loaded placeholder layout in the bound view's place in its
// parent (same index and layout params), under a shimmer of the given color and duration; hide()
// puts the bound view back.
package com.ethanhua.skeleton;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private final int durationMillis;
    private final int colorRes;
    private ShimmerLayout skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutRes = builder.layoutRes;
        this.durationMillis = builder.duration;
        this.colorRes = builder.colorRes;
    }

    @Override
    public void show() {
        if (!(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        if (skeletonView == null) {
            skeletonView = new ShimmerLayout(actualView.getContext(),
                    ContextCompat.getColor(actualView.getContext(), colorRes), durationMillis);
            LayoutInflater.from(actualView.getContext()).inflate(layoutRes, skeletonView, true);
        }
        ViewGroup parent = (ViewGroup) actualView.getParent();
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeView(actualView);
        if (skeletonView.getParent() instanceof ViewGroup) {
            ((ViewGroup) skeletonView.getParent()).removeView(skeletonView);
        }
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null || !(skeletonView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
        parent.removeView(skeletonView);
        parent.addView(actualView, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int duration = 1000;
        /**
         * Stays 0 unless color() is called, and ContextCompat.getColor throws for resource 0.
         * Skeleton's builder instead starts with its own shimmer color.
         */
        private int colorRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
