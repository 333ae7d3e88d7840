// Stand-in for ethanhua Skeleton's screen handle (com.ethanhua:skeleton), which no registry here
// serves.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
