/*
 * Maps the four menu ids to new fragment instances and clears the checked state of the other items
 * itself. It reads the activity's four MenuItem fields on every selection, so those must be set
 * before the first one. An unknown id returns false and changes nothing.
 */
package app.handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.datepicker.AddEventFragment;
import app.datepicker.CalculationFragment;
import app.datepicker.MoreFragment;
import app.datepicker.ToolsFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's bottom navigation: each item swaps the fragment in R.id.container and
 * unchecks the other three items.
 */
public final class DashBoardRef implements NavigationBarView.OnItemSelectedListener {

    /**
     * Supplies replaceFragment and the four menu items; the fields are read at selection time, so
     * the activity's current values are the ones used.
     */
    public final DashBoardActivity activity;

    public DashBoardRef(DashBoardActivity activity) { this.activity = activity; }

   // Returns true when the item was handled, which checks it.
   @Override
   public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
         // 1 for a recognised id and 0 otherwise; it is compared with 1 at the end to give the
         // boolean result.
         int handled;
         switch (item.getItemId()) {
         case R.id.AddEventFragment: {
            // The fragment is swapped before the item checks, so if an item field is still null
            // the new fragment is already in place when the exception is thrown.
            activity.replaceFragment(new AddEventFragment());
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               // Throws UninitializedPropertyAccessException naming the field; the throw null that
               // follows is only reached if that call returns, which it does not.
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         // Each case unchecks exactly the three items other than its own. For example, selecting
         // AgeCalFragment clears addEventItem, toolsItem and moreItem and leaves ageCalItem for
         // the view to check.
         case R.id.AgeCalFragment: {
            activity.replaceFragment(new CalculationFragment());
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         case R.id.MoreFragment: {
            activity.replaceFragment(new MoreFragment());
            MenuItem toolsItem = activity.toolsItem;
            if (toolsItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("toolsItem");
               throw null;
            }
            toolsItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            handled = 1;
            break;
         }
         case R.id.ToolsFragment: {
            activity.replaceFragment(new ToolsFragment());
            MenuItem addEventItem = activity.addEventItem;
            if (addEventItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("addEventItem");
               throw null;
            }
            addEventItem.setChecked(false);
            MenuItem ageCalItem = activity.ageCalItem;
            if (ageCalItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("ageCalItem");
               throw null;
            }
            ageCalItem.setChecked(false);
            MenuItem moreItem = activity.moreItem;
            if (moreItem == null) {
               Intrinsics.throwUninitializedPropertyAccessException("moreItem");
               throw null;
            }
            moreItem.setChecked(false);
            handled = 1;
            break;
         }
         // Ids outside the four fragments land here: the fragment stays, no item is unchecked, and
         // returning false keeps the current selection.
         default:
            handled = 0;
            break;
         }
         return handled == 1;
   }
}
