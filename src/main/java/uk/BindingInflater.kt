package uk

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a screen's layout and returns its binding. */
interface BindingInflater<T> : (LayoutInflater, ViewGroup?, Boolean) -> T
