// Stand-in for Play services' AdView: the project only names the type (Constants.banner); no
// banner is ever shown.
package com.google.android.gms.ads;

public class AdView {
}
