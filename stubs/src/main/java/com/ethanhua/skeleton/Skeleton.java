// Working replacement for ethanhua Skeleton's entry point (com.ethanhua:skeleton), which no
// registry here serves: Skeleton.bind(view) starts a builder for a loading placeholder over view.
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {

    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
