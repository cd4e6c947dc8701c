// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): me.jessyan.autosize.internal.CancelAdapt, the
// marker of an Activity that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
