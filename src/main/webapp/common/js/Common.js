/* The functions the program's generated pages (the menu trees) call from their buttons. */

/* Posts the form to the url, into the window or frame named target. */
function postAction(form, url, target) {
  form.action = url;
  form.target = target;
  form.submit();
  return false;
}

/* Asks the message first; posts as postAction only when it is confirmed. */
function postActionWithConfirm(form, url, message, target) {
  if (confirm(message)) {
    postAction(form, url, target);
  }
  return false;
}
