// Stand-in for the kotlin-android-extensions synthetic views of layout activity_change_product (a Gradle compiler plugin, not
// available here): one property per view the Kotlin screen uses, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_change_product

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.ptg.R

/**
 * Not cached per activity, unlike the plugin.
 */
val Activity.tv_change_product_name: TextView get() = findViewById(R.id.tv_change_product_name)
val Activity.rv_change_product: RecyclerView get() = findViewById(R.id.rv_change_product)
