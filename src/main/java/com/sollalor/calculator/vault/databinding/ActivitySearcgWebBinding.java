/*
 * Declares the view fields for the web search screen's data-binding layout and the static entry
 * points that create it. A concrete subclass fills the fields by passing views to the protected
 * constructor. Each inflate or bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.activity_searcg_web.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalor.calculator.vault.R;

public abstract class ActivitySearcgWebBinding extends ViewDataBinding {
  /**
   * bottomNav and toolbar hold bindings of included layouts rather than plain views, so their own
   * fields reach the views inside those includes.
   */
  @NonNull
  public final BottomNavSearchBinding bottomNav;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llTopSmall;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final WebView myWebview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ToolbarSearchWebBinding toolbar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The component, root and local field count go to ViewDataBinding; the remaining arguments
   * become the public fields unchanged.
   */
  protected ActivitySearcgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavSearchBinding bottomNav, LinearLayout llBottomSmall, LinearLayout llTopSmall,
      LinearLayout lnBottom, WebView myWebview, ProgressBar progressbar, RecyclerView rcv,
      ToolbarSearchWebBinding toolbar, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.llBottomSmall = llBottomSmall;
    this.llTopSmall = llTopSmall;
    this.lnBottom = lnBottom;
    this.myWebview = myWebview;
    this.progressbar = progressbar;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySearcgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearcgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it,
    // attaching to parent only when asked.
    return ViewDataBinding.<ActivitySearcgWebBinding>inflateInternal(inflater, R.layout.activity_searcg_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearcgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearcgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the caller places getRoot().
    return ViewDataBinding.<ActivitySearcgWebBinding>inflateInternal(inflater, R.layout.activity_searcg_web, null, false, component);
  }

  @NonNull
  public static ActivitySearcgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearcgWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id over an existing
    // view. The cast assumes the view was inflated from activity_searcg_web.
    return (ActivitySearcgWebBinding)bind(component, view, R.layout.activity_searcg_web);
  }
}
