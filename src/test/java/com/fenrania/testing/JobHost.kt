package com.fenrania.testing

import android.app.Service
import android.app.job.IJobCallback
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobServiceEngine
import android.app.job.JobWorkItem
import android.os.Binder
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CountDownLatch

/**
 * The host's part of JobScheduler that Robolectric leaves out: keeps the work an app enqueues
 * (JobIntentService.enqueueWork) and, on runQueuedWork, starts the job's service and hands it that
 * work as Android does. Use with @Config(shadows = [JobHost::class]).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobHost : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        queue.add(job to work)
        return super.enqueue(job, work)
    }

    companion object {
        private val queue = mutableListOf<Pair<JobInfo, JobWorkItem>>()

        /** Runs each enqueued work item in a new instance of its job's service, until all are done. */
        @Suppress("UNCHECKED_CAST")
        fun runQueuedWork(timeoutMillis: Long = 20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            while (queue.isNotEmpty()) {
                val (job, work) = queue.removeAt(0)
                val serviceClass = Class.forName(job.service.className) as Class<Service>
                val service = Robolectric.buildService(serviceClass).create().get()
                var handedOut = false
                val finished = CountDownLatch(1)
                val callback = object : IJobCallback.Default() {
                    override fun dequeueWork(jobId: Int): JobWorkItem? =
                        if (handedOut) null.also { finished.countDown() } else work.also { handedOut = true }
                    override fun completeWork(jobId: Int, workId: Int) = true
                }
                val binder = Binder().apply { attachInterface(callback, "android.app.job.IJobCallback") }
                val params = JobParameters(binder, null, job.id, job.extras, null, null, 0,
                        false, false, false, null, null, null)
                ReflectionHelpers.getField<JobServiceEngine>(service, "mJobImpl").onStartJob(params)
                val deadline = System.currentTimeMillis() + timeoutMillis
                while (finished.count > 0 && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(5)
                }
                check(finished.count == 0L) { "${serviceClass.simpleName} did not finish its work within $timeoutMillis ms" }
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
