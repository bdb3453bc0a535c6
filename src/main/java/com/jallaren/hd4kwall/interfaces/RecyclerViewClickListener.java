package com.jallaren.hd4kwall.interfaces;

/**
 * Told the adapter position of a tapped list item.
 */
public interface RecyclerViewClickListener {
    void onClick(int position);
}
