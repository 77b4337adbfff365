/*
 * Stand-in for ValueEventListener of Firebase's realtime database client, which is not served here.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
