// Injected by the app into VK's pages (trusted https VK hosts only) with __WHITEZIA_MODE__ replaced
// by "observe" or "probe". Both modes watch the page for a call link (window.__whiteziaCallLink)
// and for a solved captcha's token (window.__whiteziaCaptchaResult); "probe" also presses the
// page's create-call control once. The value of the script is the call link found so far, or ''.
(function (mode) {
  var linkPattern = /https:\/\/(?:m\.)?vk\.(?:com|ru)\/call\/join\/[A-Za-z0-9_-]+/;
  var tokenPattern = /^[A-Za-z0-9_-]{24,512}$/;

  function findLink() {
    var nodes = document.querySelectorAll('a[href], input, textarea');
    for (var i = 0; i < nodes.length; i++) {
      var match = linkPattern.exec(nodes[i].href || nodes[i].value || '');
      if (match) return match[0];
    }
    var text = linkPattern.exec(document.body ? document.body.innerText : '');
    return text ? text[0] : '';
  }

  function scan() {
    var link = findLink();
    if (link) window.__whiteziaCallLink = link;
    var token = new URLSearchParams(location.search).get('success_token');
    if (token && tokenPattern.test(token)) window.__whiteziaCaptchaResult = token;
  }

  function onMessage(event) {
    var data = event.data;
    if (typeof data === 'string') {
      try { data = JSON.parse(data); } catch (e) { return; }
    }
    var token = data && (data.success_token || data.token);
    if (typeof token === 'string' && tokenPattern.test(token)) window.__whiteziaCaptchaResult = token;
  }

  if (!window.__whiteziaObserver) {
    window.__whiteziaObserver = new MutationObserver(scan);
    window.__whiteziaObserver.observe(document.documentElement, { childList: true, subtree: true, characterData: true });
    window.addEventListener('message', onMessage);
  }
  if (mode === 'probe' && !window.__whiteziaProbed) {
    var controls = document.querySelectorAll('button, [role="button"], a');
    for (var i = 0; i < controls.length; i++) {
      if (/создать звонок|create call/i.test(controls[i].innerText || '')) {
        window.__whiteziaProbed = true;
        controls[i].click();
        break;
      }
    }
  }
  scan();
  return window.__whiteziaCallLink || '';
})(__WHITEZIA_MODE__);
