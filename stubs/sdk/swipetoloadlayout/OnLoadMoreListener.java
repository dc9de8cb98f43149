// Stand-in for Aspsine's SwipeToLoadLayout (package swipetoloadlayout).
package swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
