/*
 * Shows the records returned by the database's getAllUsers in a vertical RecyclerView. onCreate
 * inflates the layout, verifies that seven required views exist and builds an
 * ActivitySeeAllBinding from them. It then wires the back and pro click listeners and opens the
 * Room database "room5". It reads all users synchronously, closes the database and hands a copied
 * list to an EventAdapter2. onResume depends on the binding set during onCreate to hide the pro
 * banner for premium users.
 */
package com.pelreria.agecalculator.activities.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.db.AppDatabase;

import app.adapter.EventAdapter2;
import app.binding.ActivitySeeAllBinding;
import app.billing.BillingManager;
import app.ads3.UserRepository;
import app.handlers.SeeAllClickListener;

import java.util.ArrayList;

public final class SeeAllActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivitySeeAllBinding binding;

    public SeeAllActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_see_all, null, false);

        // Every required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.action_Bar;
        // missingId moves to each id just before that id is looked up, so the value left when a
        // null appears belongs to the missing view. With all seven views present, the method
        // returns before reaching the throw.
        RelativeLayout actionBar = view.findViewById(R.id.action_Bar);
        if (actionBar != null) {
            missingId = R.id.full_recview;
            RecyclerView recyclerView = view.findViewById(R.id.full_recview);
            if (recyclerView != null) {
                missingId = R.id.icBack;
                RelativeLayout backLayout = view.findViewById(R.id.icBack);
                if (backLayout != null) {
                    missingId = R.id.ic_Back;
                    ImageView backIcon = view.findViewById(R.id.ic_Back);
                    if (backIcon != null) {
                        missingId = R.id.ivCrown;
                        LottieAnimationView crownView = view.findViewById(R.id.ivCrown);
                        if (crownView != null) {
                            missingId = R.id.relPro;
                            RelativeLayout proLayout = view.findViewById(R.id.relPro);
                            if (proLayout != null) {
                                missingId = R.id.t1;
                                TextView titleView = view.findViewById(R.id.t1);
                                if (titleView != null) {
                                    // The constructor takes the views in the order of their ids.
                                    ActivitySeeAllBinding binding = new ActivitySeeAllBinding((RelativeLayout) view, actionBar, recyclerView,
                                            backLayout, backIcon, crownView, proLayout, titleView);
                                    // The binding is kept in a field because onResume later reads
                                    // relPro from it.
                                    this.binding = binding;

                                    // --- Set Content View ---
                                    setContentView(binding.root);

                                    // --- Set OnClickListeners ---
                                    binding.icBack.setOnClickListener(new SeeAllClickListener(this, 0));
                                    // The second argument distinguishes the listeners: 0 on the
                                    // back area and 1 on the pro banner.
                                    binding.relPro.setOnClickListener(new SeeAllClickListener(this, 1));

                                    // --- Setup RecyclerView ---
                                    binding.fullRecview.setLayoutManager(
                                            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                                    // --- Setup Database ---
                                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "room5");
                                    // Without this, Room throws IllegalStateException for queries
                                    // on the main thread, and getAllUsers runs right here inside
                                    // onCreate.
                                    builder.allowMainThreadQueries();
                                    // On a schema version change with no migration, Room drops and
                                    // recreates the tables. Stored users are then lost, but the
                                    // app does not fail to open the database.
                                    builder.fallbackToDestructiveMigration();

                                    AppDatabase database = builder.build();

                                    // --- Retrieve User Data from the Database ---
                                    UserRepository userDao = database.userDao();
                                    // The rows are copied into a new list before the database is
                                    // closed, so the adapter keeps them afterwards. An empty table
                                    // gives an empty list and an empty screen.
                                    ArrayList users = new ArrayList<>(userDao.getAllUsers());
                                    // A new database instance is built on each onCreate and closed
                                    // here once the rows are read.
                                    database.close();
                                    EventAdapter2 adapter = new EventAdapter2(users, this);

                                    // --- Set adapter in RecyclerView ---
                                    binding.fullRecview.setAdapter(adapter);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its package:type/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = BillingManager.appContext;
        // The check repeats on every resume, so a change to premium status shows up when the user
        // returns. The banner is only ever hidden here, never shown again.
        if (BillingManager.isPremiumUser()) {
            this.binding.relPro.setVisibility(View.GONE);
        }
    }

}
