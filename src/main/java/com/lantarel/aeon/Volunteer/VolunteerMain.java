package com.lantarel.aeon.Volunteer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lantarel.aeon.Model.LoggedIn;
import com.lantarel.aeon.R;
import com.lantarel.aeon.Volunteer.Fragments.HomeFragment;

/**
 * The launcher. Whatever signs the volunteer in hands their id on in the "uid" extra; the screens
 * below read it from LoggedIn. It shows the home screen in screen_area.
 */
public class VolunteerMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_main);

        LoggedIn.getInstance().uid = getIntent().getStringExtra("uid");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.screen_area, new HomeFragment());
        ft.commit();
    }
}
