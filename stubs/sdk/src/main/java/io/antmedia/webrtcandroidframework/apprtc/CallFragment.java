/*
 * Stand-in for the Ant Media webrtc-android-framework at its old package path (the served 2.17.1
 * moved its API elsewhere): LiveWebrtcFragment and LiveDemoWebrtcFragment only declare a field of
 * this type and never create one. An empty fragment.
 */
package io.antmedia.webrtcandroidframework.apprtc;

import androidx.fragment.app.Fragment;

public class CallFragment extends Fragment {
}
