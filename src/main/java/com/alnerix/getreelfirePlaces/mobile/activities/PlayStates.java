/*
 * Lists the eight playback states PLAY through STOP; the enum has no fields or behavior.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

public enum PlayStates {
    PLAY, PAUSE, RESUME, NEXT, PREV, F_REWIND, F_FORWARD, STOP
}
