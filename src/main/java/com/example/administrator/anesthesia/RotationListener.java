/*
 * Receives each rotation step in degrees together with its pivot point px, py.
 */
package com.example.administrator.anesthesia;

interface RotationListener {
    void onRotate(float degrees, float px, float py);
}
