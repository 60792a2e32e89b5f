// Stand-in for RxPermissions (not served): runtime permission requests answered as an RxJava 3 Observable.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.AsyncSubject

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PERMISSION_GRANTED }
        if (missing.isEmpty()) return Observable.just(true)
        val f = PermissionsFragment()
        activity.supportFragmentManager.beginTransaction().add(f, null).commitNowAllowingStateLoss()
        // This asks as soon as request is called, whereas RxPermissions asks only when the
        // returned Observable is subscribed to.
        f.requestPermissions(missing.toTypedArray(), 1)
        return f.answer
    }

    class PermissionsFragment : Fragment() {
        val answer: AsyncSubject<Boolean> = AsyncSubject.create()

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            answer.onNext(grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED })
            answer.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
