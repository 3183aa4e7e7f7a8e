// Stand-in for Firebase (common KTX): the Firebase entry object that the service extensions (Firebase.analytics) hang on.
package com.google.firebase

object Firebase
