/*
 * Hosts the four bottom-tab fragments in one container, creating each on its first selection and
 * afterwards hiding and showing them rather than replacing them. Every tab except the first needs
 * a login. For a logged-out user, showPage opens LoginActivity and moves the selection back to the
 * first tab. An observer on the UPDATE_USER bus key re-runs showPage for the checked tab, so a
 * change in login state redraws the current page.
 */
package com.tb.travel.ui

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.utils.LiveDataBus
import com.tb.travel.R
import com.tb.travel.config.UPDATE_USER
import com.tb.travel.databinding.ActivityMainBinding
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.find.FindFragment
import com.tb.travel.ui.friend.FriendFragment
import com.tb.travel.ui.home.HomeFragment
import com.tb.travel.ui.login.LoginActivity
import com.tb.travel.ui.my.MyFragment

/**
 * @description 主页
 */
class MainActivity : BaseMVActivity<NoViewModel,ActivityMainBinding>() {

    /**
     * Each reference stays null until its tab is first shown; hideFragments skips the null ones.
     */
    var homeFragment:HomeFragment? =null
    var findFragment:FindFragment? =null
    var friendFragment:FriendFragment? =null
    var myFragment:MyFragment? =null
    override fun isShowTitle(): Boolean {
        return false
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun initData() {
    }
    companion object {
        fun startAc(context: Context){
            var intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView() {
        // The positions passed to showPage must follow the menu order, because the bus observer
        // below passes menu indices as positions.
        mDataBinding.bottomView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.tab_one -> {
                        showPage(0)
                    }
                    R.id.tab_two -> {
                        showPage(1)

                    }
                    R.id.tab_three -> {
                        showPage(2)

                    }
                    R.id.tab_fore -> {
                        showPage(3)

                    }

                }
                // Returning false for a non-first tab while logged out tells the bar not to select
                // it; showPage has already opened the login screen by then.
                return item.itemId == R.id.tab_one || LoginUserManager.isLogin()
            }
        })
        // Shows the home tab at start without going through the listener.
        showPage(0)

        // The index of the checked menu item is reused as the page position, so the tab on screen
        // is rebuilt under the new login state.
        LiveDataBus.get().with(UPDATE_USER).observe(this) {
            //更新用户状态，重新选择页签
            run {
                val menu = mDataBinding.bottomView.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (item.isChecked) {
                        showPage(i)
                    }
                }
            }
        }
    }


    fun showPage(position: Int) {
        // For example, tapping position 2 while logged out opens LoginActivity, re-selects item 0
        // and returns before any fragment transaction starts.
        if (position!=0&&!LoginUserManager.isLogin()){
            LoginActivity.startAc(getMContext())
            val menu = mDataBinding.bottomView.menu
            val item = menu.getItem(0)
            // Puts the highlight back on the first tab so the bar matches the page still on
            // screen.
            mDataBinding.bottomView.selectedItemId = item.itemId
            menu.getItem(0).isChecked = true
            return
        }
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Hiding every existing fragment first leaves only the chosen one visible once the
        // transaction commits.
        hideFragments(transaction)
        when(position) {
            // On the first visit the fragment is added to fl_contain; later visits only show it
            // again, so its state is kept.
            0 -> if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance()
                transaction.add(R.id.fl_contain, homeFragment!!)
            } else {
                transaction.show(homeFragment!!)
            }
            1 -> if (findFragment == null) {
                findFragment = FindFragment.newInstance()
                transaction.add(R.id.fl_contain, findFragment!!)
            } else {
                transaction.show(findFragment!!)
            }
            2 -> if (friendFragment == null) {
                friendFragment = FriendFragment.newInstance()
                transaction.add(R.id.fl_contain, friendFragment!!)
            } else {
                transaction.show(friendFragment!!)
            }
            3 -> if (myFragment == null) {
                myFragment = MyFragment.newInstance()
                transaction.add(R.id.fl_contain, myFragment!!)
            } else {
                transaction.show(myFragment!!)
            }

        }
        // commit schedules the transaction, and the switch is applied on a later main-thread pass.
        transaction.commit()
    }

    /**
     * Only queues hide operations in the caller's transaction; nothing changes on screen until
     * showPage commits it.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (homeFragment!=null){
            transaction.hide(homeFragment!!)
        }
        if (findFragment!=null){
            transaction.hide(findFragment!!)
        }
        if (friendFragment!=null){
            transaction.hide(friendFragment!!)
        }
        if (myFragment!=null){
            transaction.hide(myFragment!!)
        }
    }
}
