/*
 * Single-method callback that receives the position of the clicked item.
 */
package app.net;

public interface ItemClickListener {

    void onItemClick(int position);
}
