/*
 * Callback interface that hands a single int position to its implementer.
 */
package com.dordavo.codelibs.border.lisener;

public interface LisenerGetPostion {
    void getPosition(int position);
}
