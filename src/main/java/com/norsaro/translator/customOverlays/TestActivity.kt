/*
 * Empty activity: the binding is inflated lazily from ActivityTestBinding, but onCreate only calls
 * super and sets no content view.
 */
package com.norsaro.translator.customOverlays

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norsaro.translator.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {
    val binding by lazy {
        ActivityTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
