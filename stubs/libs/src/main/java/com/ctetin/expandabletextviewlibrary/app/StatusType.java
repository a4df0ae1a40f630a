// Stand-in for ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary.app): whether the
// text is expanded or collapsed.
package com.ctetin.expandabletextviewlibrary.app;

/** The two states of an ExpandableTextView. */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
