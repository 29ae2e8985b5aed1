// Stand-in for androidx.activity.enableEdgeToEdge: the window draws behind the system bars.
package androidx.activity

/**
 * Only stops fitting system windows; androidx also makes the bars transparent and sets their icon
 * contrast.
 */
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
}
