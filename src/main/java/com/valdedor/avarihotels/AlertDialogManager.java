package com.valdedor.avarihotels;

/**
 * Alert dialogs of the activities. MainActivity and Main only create one and keep it in a field;
 * nothing in the app calls it, so it has no members yet.
 */
public class AlertDialogManager {
}
