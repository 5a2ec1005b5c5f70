// Stand-in for material-wheel-view (io.blackbox_vision.wheelview), which no registry here serves:
// told the index of the item a WheelView settled on.
package io.blackbox_vision.wheelview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
