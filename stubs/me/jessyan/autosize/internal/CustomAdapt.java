// Stand-in for AndroidAutoSize's CustomAdapt: an activity that implements it is laid out on getSizeInDp() dp
// across its width (or height); me.jessyan.autosize.InitProvider does that work.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
