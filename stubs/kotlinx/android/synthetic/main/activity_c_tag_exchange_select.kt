// Stand-in for the kotlin-android-extensions synthetic views of layout activity_c_tag_exchange_select (a Gradle compiler plugin, not
// available here): one property per view the Kotlin screen uses, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_c_tag_exchange_select

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.ptg.R

/**
 * This stub runs findViewById on every access, while the plugin caches each view per activity.
 */
val Activity.tv_c_tag_exchange_title: TextView get() = findViewById(R.id.tv_c_tag_exchange_title)
val Activity.tv_c_tag_person_list_title: TextView get() = findViewById(R.id.tv_c_tag_person_list_title)
val Activity.tv_c_tag_exchange_person_confirm_btn: TextView get() = findViewById(R.id.tv_c_tag_exchange_person_confirm_btn)
val Activity.tv_c_tag_exchange_add_machine_title: TextView get() = findViewById(R.id.tv_c_tag_exchange_add_machine_title)
val Activity.tv_c_tag_exchange_add_machine_content: TextView get() = findViewById(R.id.tv_c_tag_exchange_add_machine_content)
val Activity.tv_c_tag_exchange_give_up_content: TextView get() = findViewById(R.id.tv_c_tag_exchange_give_up_content)
val Activity.toolbar_back: View get() = findViewById(R.id.toolbar_back)
val Activity.fl_c_tag_exchange_add_machine_container: View get() = findViewById(R.id.fl_c_tag_exchange_add_machine_container)
val Activity.fl_c_tag_exchange_give_up_container: View get() = findViewById(R.id.fl_c_tag_exchange_give_up_container)
val Activity.rv_c_tag_person_list: RecyclerView get() = findViewById(R.id.rv_c_tag_person_list)
