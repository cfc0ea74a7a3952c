/*
 * Holds the bottom navigation view of a bound layout for subclasses that map it from the inflated
 * view tree; it passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;

  public BottomNavBinding(Object _bindingComponent, View _root,
      com.google.android.material.bottomnavigation.BottomNavigationView navigationView) {
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
  }
}
