package com.raldevex.seerrctrl

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.AppContextHolder
import unnamed.SetupScreen

/**
 * The launcher activity: setup until a server and session are stored, or again when the server
 * drops the session.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    val configured = remember { mutableStateOf(AppContextHolder.prefs.isConfigured) }
                    if (!configured.value || AppContextHolder.api.authState.value) {
                        SetupScreen { configured.value = true }
                    }
                }
            }
        }
    }
}
