/*
 * Stand-in for DatabaseError of Firebase's realtime database client, which is not served here. The
 * in-memory stand-in never fails a read, so nothing makes one; the app only names the type.
 */
package com.google.firebase.database;

public class DatabaseError {
}
