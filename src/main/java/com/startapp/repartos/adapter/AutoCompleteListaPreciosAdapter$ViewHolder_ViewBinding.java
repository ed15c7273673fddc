/*
 * Binds the price-list autocomplete row holder's title label to the titlea view. On unbind it
 * releases the label and rejects any later call.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class AutoCompleteListaPreciosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AutoCompleteListaPreciosAdapter.ViewHolder target;

  @UiThread
  public AutoCompleteListaPreciosAdapter$ViewHolder_ViewBinding(
      AutoCompleteListaPreciosAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or differently typed titlea view throws, and the message names the title field.
    target.title = Utils.findRequiredViewAsType(source, R.id.titlea, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteListaPreciosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
