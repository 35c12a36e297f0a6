/*
 * Stand-in for the list-adapter library 3.x (com.chad.library, not served): its data-binding mapper,
 * which binds no layouts.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
