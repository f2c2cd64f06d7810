// Stand-in for the kotlin-android-extensions synthetic views of layout activity_machine_transaction (a Gradle compiler plugin, not
// available here): one property per view the Kotlin screen uses, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_machine_transaction

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.ptg.R
import com.garralix.ptg.app.view.custom_product.CustomProductPopView
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView

/**
 * Each property runs findViewById on every read, whereas the plugin's synthetic properties cache
 * each view per activity after the first lookup.
 */
val Activity.toolbar_right: TextView get() = findViewById(R.id.toolbar_right)
val Activity.pt_product_title: CustomProductTitleView get() = findViewById(R.id.pt_product_title)
val Activity.pop_transaction_view: CustomProductPopView get() = findViewById(R.id.pop_transaction_view)
val Activity.fl_machine_exchange: View get() = findViewById(R.id.fl_machine_exchange)
val Activity.tv_machine_deliver: TextView get() = findViewById(R.id.tv_machine_deliver)
val Activity.fl_machine_all_container: View get() = findViewById(R.id.fl_machine_all_container)
val Activity.fl_machine_no_bind_container: View get() = findViewById(R.id.fl_machine_no_bind_container)
val Activity.fl_machine_bind_container: View get() = findViewById(R.id.fl_machine_bind_container)
val Activity.fl_machine_active_container: View get() = findViewById(R.id.fl_machine_active_container)
val Activity.iv_machine_scan: ImageView get() = findViewById(R.id.iv_machine_scan)
val Activity.et_search: EditText get() = findViewById(R.id.et_search)
val Activity.tv_all_machine_count: TextView get() = findViewById(R.id.tv_all_machine_count)
val Activity.tv_machine_bind_no: TextView get() = findViewById(R.id.tv_machine_bind_no)
val Activity.tv_machine_active_no: TextView get() = findViewById(R.id.tv_machine_active_no)
val Activity.tv_machine_no_bind_no: TextView get() = findViewById(R.id.tv_machine_no_bind_no)
val Activity.view_no_bind_ver_line: View get() = findViewById(R.id.view_no_bind_ver_line)
val Activity.rv_machine_transaction_no_bind_list: RecyclerView get() = findViewById(R.id.rv_machine_transaction_no_bind_list)
