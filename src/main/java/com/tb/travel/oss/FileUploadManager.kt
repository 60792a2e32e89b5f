/*
 * Uploads a local image as the multipart form field "file" and returns the first value the server
 * sends back. The Retrofit-backed repository is built once, on first use.
 */
package com.tb.travel.oss

import com.tb.base.network.RetrofitClient
import com.tb.travel.http.DataRepository
import com.tb.travel.http.DataService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploadManager {
    private val repository by lazy {
        DataRepository(RetrofitClient.getInstance().create(DataService::class.java))
    }

    suspend fun upload(path: String?): String {
        val file = File(path!!)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        // A null path fails at the !! with NullPointerException, and a null or empty reply throws
        // an Exception.
        return repository.uploadFile("upload", listOf(part))?.firstOrNull() ?: throw Exception("上传失败")
    }
}
