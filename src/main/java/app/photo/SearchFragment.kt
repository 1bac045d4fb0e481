/*
 * Shows a bottom sheet where the user types a location and sees matching results. Its views,
 * preferences and view models come lazily from SearchLazyFactory. SearchTextWatcher feeds
 * searchedLocation, and LocationTimer later reads it to run the search through searchViewModel.
 * onViewCreated expands the sheet, sets the results adapter and registers the watcher, and
 * onDestroyView unregisters it.
 */
package app.photo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.HereSearchViewModel
import app.binding.LocationListBinding
import app.ui.MultiCallback
import app.ui.forecast.LocationRowDelegate
import app.widget.style9.StyleSource
import app.photos.AppPreferences
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 搜尋位置 BottomSheet Fragment。
 *
 * 使用者在輸入框輸入文字後，[searchTimer] 計時結束時依 [searchedLocation]
 * 執行搜尋，結果以列表顯示。
 *
 * @see HereSearchViewModel 搜尋邏輯
 * @see LocationListBinding ViewBinding（RecyclerView + 搜尋框）
 */
class SearchFragment : BottomSheetDialogFragment() {
    /** View Binding 延遲初始化。 */
    val bindingLazy = lazy(SearchLazyFactory(0, this))

    /** App 偏好設定存取。 */
    val searchServiceLazy = lazy(SearchLazyFactory(1, this))

    /** 輸入法管理器。 */
    val inputMethodManager = lazy(SearchLazyFactory(2, this))

    /** 共享 ViewModel。 */
    val sharedViewModel = lazy(SearchLazyFactory(3, this))

    /** 搜尋 ViewModel。 */
    val searchViewModelLazy = lazy(SearchLazyFactory(4, this))

    val locationItems = lazy(StyleSource(13))

    /** 使用者輸入的搜尋地點字串。 */
    var searchedLocation: String = ""

    /** 搜尋輸入框 TextWatcher。 */
    val textWatcher = SearchTextWatcher(this)

    /** 1 秒計時器，結束時執行搜尋。 */
    val searchTimer = LocationTimer(this)

    /**
     * The first read inflates the layout through SearchLazyFactory index 0; later reads return
     * that same binding.
     */
    val binding: LocationListBinding
        get() = bindingLazy.value as LocationListBinding

    val searchService: AppPreferences
        get() = searchServiceLazy.value as AppPreferences

    /**
     * Activity-scoped, so LocationTimer and this fragment share one HereSearchViewModel, and it
     * outlives the fragment.
     */
    val searchViewModel: HereSearchViewModel
        get() = searchViewModelLazy.value as HereSearchViewModel

    /**
     * 建立 Fragment 的 View。
     *
     * @return ViewBinding 根 View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * 銷毀 View 時移除 TextWatcher。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding outlives the view, and onViewCreated adds the watcher again. Without this
        // removal, a recreated view would carry two watchers.
        binding.searchEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * View 建立完成後的初始化：
     * 1. 記錄事件並展開 BottomSheet
     * 2. 配置 RecyclerView（搜尋結果列表）
     * 3. 註冊輸入框 TextWatcher
     *
     * @param view ViewBinding 根 View
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.trackOpen("botSearchLoc")
        // The binding root's parent is the sheet container supplied by the dialog; it is only
        // attached once onViewCreated runs.
        val customSheet = binding.root.parent as View
        BottomSheetBehavior.from(customSheet).state = BottomSheetBehavior.STATE_EXPANDED
        val listBinding = binding
        // Runs only when context, activity and dialog are all present; otherwise nothing happens.
        runWithDialog(DialogAction(listBinding, 6, this))
        if (getContext() != null && getActivity() != null) {
            val dialog = getDialog()
            if (dialog != null) {
                // The adapter's callback holds this dialog, so the list is left without an adapter
                // when there is no dialog.
                binding.locationsRView.setAdapter(LocationRowDelegate(MultiCallback(this, 3, dialog)))
            }
        }

        // Paired with the removal in onDestroyView.
        binding.searchEditText.addTextChangedListener(textWatcher)
        runWithDialog(DialogActionHandler(2, this) as (Context, AppCompatActivity, Dialog) -> Unit)
    }

    /** Context、Activity 與對話框皆存在時才執行 [action]。 */
    fun runWithDialog(action: (Context, AppCompatActivity, Dialog) -> Unit) {
        // Checks context, then activity, then dialog, and skips the action silently at the first
        // null. The activity cast throws if the host is not an AppCompatActivity.
        val context = getContext()
        if (context != null) {
            val activity = getActivity() as AppCompatActivity?
            if (activity != null) {
                val dialog = getDialog()
                if (dialog != null) {
                    action(context, activity, dialog)
                }
            }
        }
    }

    companion object {
        /**
         * Exposes the counter as a plain static field to Java callers.
         */
        @JvmField
        var instanceCount = 0
    }
}
