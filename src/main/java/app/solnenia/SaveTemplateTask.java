/*
 * Stores one ad template under the holder's lock. It either keeps the supplied payload or fetches
 * the template from its url, and may then force a template sync. All values are captured at
 * construction, so the task can run later on a worker thread.
 */
package app.solnenia;

import android.text.TextUtils;

import app.thread.NamedRunnable;

public final class SaveTemplateTask extends NamedRunnable
{
  public final AdCallbackHolder owner;
  public final String id;
  public final String rit;
  public final String md5;
  public final String data;
  public final String version;
  public final String url;

  public SaveTemplateTask(AdCallbackHolder owner, String id, String rit, String md5, String data, String version, String url)
  {
    super("saveTemplate");
    this.owner = owner;
    this.id = id;
    this.rit = rit;
    this.md5 = md5;
    this.data = data;
    this.version = version;
    this.url = url;
  }

  @Override
  public final void run()
  {
    AdCallbackHolder holder = owner;
    String templateId = id;
    String templateRit = rit;
    String templateMd5 = md5;
    String templateData = data;
    String templateVersion = version;
    String templateUrl = url;
    // Locking on the holder makes the existence check and the write one step for any other task
    // that locks the same holder.
    synchronized (holder)
    {
      if (holder.getTemplate(templateId) != null)
      {
        // An already known template is overwritten only with a complete payload. Returning here
        // also skips the sync below.
        if ((TextUtils.isEmpty(templateData)) || (TextUtils.isEmpty(templateMd5)))
          return;
        holder.saveTemplate(templateUrl, templateId, templateMd5, templateRit, templateData, templateVersion);
      }
      else if (TextUtils.isEmpty(templateData))
      {
        holder.fetchAndSaveTemplate(templateRit, templateUrl, templateId);
      }
      else if (TextUtils.isEmpty(templateMd5))
      {
        holder.fetchAndSaveTemplate(templateRit, templateUrl, templateId);
      }
      else
      {
        holder.saveTemplate(templateUrl, templateId, templateMd5, templateRit, templateData, templateVersion);
      }
      boolean versionChanged = ParamValue.isVersionChanged(templateVersion);
      // A sync runs when adaptive banners are off or the version counts as changed.
      if ((!AdaptiveBannerManager.isEnabled()) || (versionChanged))
        TemplateSync.getInstance().sync(true);
    }
  }
}
